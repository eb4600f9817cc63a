// Stand-in for androidx.core's FontsContractCompat: one font a provider returned, with its weight and italic flag.
package androidx.core.provider;

public final class FontsContractCompat {
    public static class FontInfo {
        public int weight;
        public boolean italic;
    }
}
