package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

/**
 * A recognised bank card.
 */
@Keep
public class BdAiOcrBankCardRet {
    public String bank_card_number;
    public String valid_date;
    /** 1 debit card, 2 credit card, 0 unknown */
    public int bank_card_type;
    public String bank_name;
}
