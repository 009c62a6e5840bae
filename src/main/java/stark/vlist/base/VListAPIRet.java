package stark.vlist.base;

import java.util.List;

/** The video list's reply: code 0 on success, with data.list. */
public class VListAPIRet {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public List<VListModel> list;
    }
}
