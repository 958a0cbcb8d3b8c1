package app.norvenix;

import stark.common.apis.baidu.BaseBdAiApiHelper;

/**
 * Adds no members to its base class.
 */
public class BdAiHelper extends BaseBdAiApiHelper {

}
