package stark.common.bean;

/** One image of an album. */
public class StkImgBean {
    public String read_url;

    public String getRead_url() {
        return read_url;
    }
}
