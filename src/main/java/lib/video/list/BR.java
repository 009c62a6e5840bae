package lib.video.list;

/** The video list's binding variables. */
public class BR {
    public static final int vlModel = 1;
}
