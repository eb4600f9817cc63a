/*
 * Carries the four parts of a font provider request as final fields set once in the constructor.
 */
package fontprovider;

import java.util.List;

/**
 * A font request to a provider: its authority and package, the query and the certificate sets
 * the provider may be signed with.
 */
public class FontRequestSpec {
    public final String authority;
    public final String packageName;
    public final String query;
    /**
     * Stored by reference, so changes the caller later makes to this list are seen here.
     */
    public final List certificates;

    public FontRequestSpec(String authority, String packageName, String query, List certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
