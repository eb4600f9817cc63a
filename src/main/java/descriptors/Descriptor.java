package descriptors;

/** A type descriptor of the serialization runtime; the same as the app's descriptor. */
public interface Descriptor extends app.descriptors.Descriptor {
}
