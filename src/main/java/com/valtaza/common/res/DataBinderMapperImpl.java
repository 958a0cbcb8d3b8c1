package com.valtaza.common.res;

/**
 * Data binding mapper of the common resources module: no layouts, the same as the SDK's basic one.
 */
public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
