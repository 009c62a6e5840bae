package stark.common.core;

import androidx.databinding.DataBinderMapper;

/** This module's data binding mapper; the module has no bound layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
