// Stand-in for data binding's base-adapters mapper, which has no mappers of its own.
package androidx.databinding.library.baseAdapters;

import java.util.ArrayList;
import java.util.List;

import c.l.a;

public class DataBinderMapperImpl extends a {
    @Override
    public List<a> a() {
        return new ArrayList<a>();
    }
}
