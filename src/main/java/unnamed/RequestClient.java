package unnamed;

public interface RequestClient {
    bs9 getClient();

    jd3 create(wg9 target, byte[] request, byte[] response);

    jd3 fetch(wg9 target, byte[] response);

    jd3 initialize();
}
