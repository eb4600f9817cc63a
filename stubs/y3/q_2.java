// Stand-in for Gson: the error thrown when an object cannot be made or read.
package y3;

public class q_2 extends RuntimeException {
    public q_2(String message) {
        super(message);
    }
}
