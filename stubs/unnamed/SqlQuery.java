package unnamed;

/**
 * Stand-in for Room's SimpleSQLiteQuery: the SQL text and its argument count, as the invalidation
 * tracker (ActionRunnable kind 26) builds it.
 */
public final class SqlQuery {
    public final String sql;
    public final int argCount;

    public SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }
}
