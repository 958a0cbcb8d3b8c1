package stark.common.api;

/**
 * Data binding mapper of the SDK's api module: no layouts, the same as the basic module's.
 */
public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
