// Stand-in for the Yandex ads SDK: an ad target, destroyed when dropped, counting the times it was shown.
package c5;

public final class e_2 {
    public boolean destroyed;
    public int shownCount;
}
