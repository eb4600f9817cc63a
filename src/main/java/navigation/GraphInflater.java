/*
 * Walks a graph XML resource event by event, building a Destination for each element and keeping
 * the open one in current. Start tags add children to the open graph and descend into them, end
 * tags climb back to the parent, and action tags fill the open destination's action table. Any
 * failure, including an unknown tag, comes out as IllegalArgumentException naming the resource.
 */
package navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

/** Reads res/xml graphs: <navigation app:startDestination> holding <fragment android:id android:name> with <action android:id app:destination>. */
public final class GraphInflater {
    public final Context context;
    public final NavigatorProvider navigatorProvider;

    public GraphInflater(Context context, NavigatorProvider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    public final NavigationGraph inflate(int graphResId) {
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            Destination current = null;
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                String tag = parser.getName();
                // The root has no parent, so its end tag leaves current on the root, which is
                // returned. For <navigation><fragment><action/></fragment></navigation>, current
                // goes graph, fragment, then back to graph.
                if (type == XmlPullParser.END_TAG && !"action".equals(tag) && current.parent != null) {
                    current = current.parent;
                } else if (type == XmlPullParser.START_TAG && "action".equals(tag)) {
                    current.actions.put(resourceId(parser, "id"), resourceId(parser, "destination"));
                } else if (type == XmlPullParser.START_TAG) {
                    if (!"navigation".equals(tag) && !navigatorProvider.containsKey(tag)) {
                        // Thrown inside the try, so callers see it wrapped in the
                        // IllegalArgumentException below.
                        throw new IllegalStateException("Could not find Navigator with name \"" + tag + "\"");
                    }
                    Destination destination = "navigation".equals(tag) ? new NavigationGraph() : new Destination(tag);
                    destination.id = resourceId(parser, "id");
                    destination.className = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    if (destination instanceof NavigationGraph) {
                        ((NavigationGraph) destination).startDestination = resourceId(parser, "startDestination");
                    }
                    if (current != null) {
                        // Only a <navigation> may enclose a destination; otherwise the cast
                        // throws, and that is wrapped too.
                        destination.parent = (NavigationGraph) current;
                        destination.parent.nodes.put(destination.id, destination);
                    }
                    current = destination;
                }
            }
            return (NavigationGraph) current;
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to read the navigation graph " + graphResId, e);
        }
    }

    /** The resource id an attribute of this name holds, in any namespace; 0 when absent. */
    static int resourceId(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                // Matched by local name only, and 0 when the attribute holds no resource
                // reference.
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
