package stark.common.bean;

import java.util.List;

/** An album of a tag: its id, cover image and classify labels. */
public class StkAssembleTagResBean {
    public int id;
    public String hashid;
    public String tag_name;
    public String resource_url;
    public List<String> classifyLabel;

    public int getId() {
        return id;
    }

    public String getHashid() {
        return hashid;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getResource_url() {
        return resource_url;
    }

    public List<String> getClassifyLabel() {
        return classifyLabel;
    }
}
