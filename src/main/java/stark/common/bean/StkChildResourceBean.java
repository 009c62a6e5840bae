package stark.common.bean;

import java.util.List;

/** A child tag with its first resources. */
public class StkChildResourceBean {
    public String name;
    public List<StkResourceBean> resource;

    public String getName() {
        return name;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }
}
