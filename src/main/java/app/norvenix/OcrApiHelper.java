/*
 * Builds the OCR service interface from a Retrofit set up on the OCR REST base address; every
 * caller shares one static instance.
 */
package app.norvenix;

import stark.common.basic.retrofit.BaseApiSub;

public class OcrApiHelper extends BaseApiSub {

    /**
     * One shared instance serves every OCR request.
     */
    public static OcrApiHelper instance = new OcrApiHelper();

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrApi.class);
    }
}
