// Stand-in for the B4A runtime's BA: a module's context that finds its subs by name and raises events to them.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static Context applicationContext;
    public final BA activityBA;
    public final Context context;
    /** The activity's root panel; set on the activity's own BA. */
    public ViewGroup vg;
    public HashMap<String, Method> htSubs;
    public final Object eventsTarget;
    private final HashMap<String, ResumableSub> waitingFor = new HashMap<>();
    private Exception lastException;

    /** With no parent, the target is the activity itself. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        activityBA = parent == null ? this : parent.activityBA;
        context = parent == null ? (Context) target : parent.context;
        applicationContext = context.getApplicationContext();
        eventsTarget = target;
        this.htSubs = htSubs;
    }

    /** Subs are the methods whose names start with "_", kept by their lower-case names. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(), m);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** A sub that waits for the event takes it first; otherwise the sub _event is called. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String sub = "_" + event.toLowerCase();
        try {
            ResumableSub waiting = waitingFor.remove(event.toLowerCase());
            if (waiting != null) {
                waiting.resume(this, params);
                return null;
            }
            Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
            if (r != SubDelegator.SubNotFound) return r;
            Method m = htSubs.get(sub);
            if (m == null) {
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + sub + " was not found.");
                return null;
            }
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitFor(String event, ResumableSub rs) {
        waitingFor.put(event.toLowerCase(), rs);
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can wait: resume runs it from its state until the next wait or its end. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
