// Stand-in for Gson internals: builds a new object of one type, e.g. an empty EnumMap.
package a4;

public interface r_2 {
    Object l();
}
