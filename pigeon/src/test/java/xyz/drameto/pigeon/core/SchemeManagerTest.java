/*
 * Tests SchemeManager with the test class itself as the config: one "user/profile" dispatcher, one
 * "login" interceptor and a "pigeon" scheme check. Each of them records its call in one list, so
 * tests can assert which steps ran and in what order.
 */
package xyz.drameto.pigeon.core;

import android.content.Context;
import android.content.ContextWrapper;
import org.junit.Test;

import java.util.*;

import static org.junit.Assert.*;

public class SchemeManagerTest implements SchemeConfig {
    private final List<String> calls = new ArrayList<>();
    /**
     * When true, the interceptor blocks every dispatch.
     */
    private boolean intercept;

    public Map<String, AbstractSchemeDispatcher> getDispatchers() {
        return Collections.singletonMap("user/profile", new AbstractSchemeDispatcher() {
            public boolean invoke(Context context, Query query) {
                calls.add(query.get("id") + " " + query.get("name"));
                return query.get("id") != null;
            }
        });
    }

    public List<AbstractSchemeInterceptor> getInterceptors() {
        return Collections.singletonList(new AbstractSchemeInterceptor() {
            public String getName() {
                return "login";
            }

            public boolean shouldInterceptSchemeDispatch(Context context, String url) {
                calls.add(getName());
                return intercept;
            }
        });
    }

    public boolean checkValidScheme(SchemeEntity entity) {
        return "pigeon".equals(entity.getScheme());
    }

    private boolean dispatch(String url) {
        return new SchemeManager(this).dispatch(new ContextWrapper(null), url);
    }

    @Test
    public void dispatchReachesDispatcherWithDecodedQuery() {
        assertTrue(dispatch("pigeon://user/profile?id=3&name=Li%20Lei"));
        assertEquals(Arrays.asList("login", "3 Li Lei"), calls);
    }

    @Test
    public void eachFailedStepGivesFalse() {
        // Trace: the wrong scheme and the URL without "://" stop before any interceptor runs. The
        // unknown key and the id-less URL each pass "login", and only the id-less URL reaches the
        // dispatcher, which records "null null" and returns false. With intercept set, "login"
        // runs and the dispatcher is skipped.
        assertFalse(dispatch("other://user/profile?id=3"));
        assertFalse(dispatch("not a url"));
        assertFalse(dispatch("pigeon://user/unknown?id=3"));
        assertFalse(dispatch("pigeon://user/profile"));
        intercept = true;
        assertFalse(dispatch("pigeon://user/profile?id=3"));
        assertEquals(Arrays.asList("login", "login", "null null", "login"), calls);
    }
}
