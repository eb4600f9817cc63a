// Stand-in for Gson internals: b(constructor) names a constructor, e.g. "java.util.ArrayList(int)".
package d4;

import app.sdk.w4_2;

import java.lang.reflect.Constructor;

public final class c_2 {
    public static w4_2 a;

    public static String b(Constructor constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int index = 0; index < types.length; index++) {
            text.append(index > 0 ? ", " : "").append(types[index].getSimpleName());
        }
        return text.append(')').toString();
    }
}
