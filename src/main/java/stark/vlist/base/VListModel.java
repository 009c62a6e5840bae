package stark.vlist.base;

/** One video of the list. */
public class VListModel {
    public String name;
    public String cover;
    public String url;
}
