// Stand-in for the data binding runtime's mapper type.
package c.l;

import java.util.List;

public abstract class a {
    /** The mappers this one collects. */
    public abstract List<a> a();
}
