// Stand-in for the B4X JavaObject library: calls public methods of a wrapped object by name.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the activity of ba. */
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    /** Calls the method of that name whose parameters take the arguments (boxed values for primitives). */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        for (Method m : getObject().getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            boolean fits = m.getName().equals(name) && types.length == params.length;
            for (int i = 0; fits && i < types.length; i++)
                fits = params[i] == null || MethodType.methodType(types[i]).wrap().returnType().isInstance(params[i]);
            if (fits) return m.invoke(getObject(), params);
        }
        throw new NoSuchMethodException(name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }
}
