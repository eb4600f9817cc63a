// Stand-in for the viewability measurement SDK: visits the child views a processor hands it.
package m4;

public interface a_2 extends processor.ChildVisitor {
}
