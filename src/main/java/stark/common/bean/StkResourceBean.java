package stark.common.bean;

/** An image resource of a tag; indexes is the hot value a ranked list shows. */
public class StkResourceBean {
    public String read_url;
    public String tag_name;
    public String hashid;
    public int indexes;

    public String getRead_url() {
        return read_url;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getHashid() {
        return hashid;
    }

    public int getIndexes() {
        return indexes;
    }

    public void setIndexes(int indexes) {
        this.indexes = indexes;
    }
}
