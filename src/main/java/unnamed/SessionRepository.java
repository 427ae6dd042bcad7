/*
 * The generated DAO of hifz practice, over the hifz_attempts and ayah_stats tables. Its reads and
 * writes are the RepositoryQuery and RepositoryWrite blocks that PracticeSession runs on database.
 */
package unnamed;

public final class SessionRepository {

    public final hp4 database;

    public SessionRepository(hp4 database) {
        this.database = database;
    }
}
