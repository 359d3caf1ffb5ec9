package app.base.common.model;

/** One row of a menu list. */
public class MenuEntry {
    public String title;
}
