/*
 * Holds the logger and connection used to work with the database.
 */
package database;

public final class Repository {
    public final DbLogger logger;
    public final Connection connection;

    public Repository(DbLogger logger, Connection connection) {
        this.logger = logger;
        this.connection = connection;
    }
}
