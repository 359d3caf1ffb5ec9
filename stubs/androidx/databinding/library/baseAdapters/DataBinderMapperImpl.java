// Stand-in for data binding's base-adapters mapper, which has no mappers of its own.
package androidx.databinding.library.baseAdapters;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>();
    }
}
