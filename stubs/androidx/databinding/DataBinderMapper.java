// Stand-in for the data binding runtime's mapper type.
package androidx.databinding;

import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one collects. */
    public abstract List<DataBinderMapper> collectDependencies();
}
