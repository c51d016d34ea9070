/*
 * Writes two users through UserHelper and checks that only the second is read back after the
 * helper is rebuilt. Setting the static helper field to null forces init to create a new instance,
 * as a restart would. The loop retries until the second write is visible, since the write may land
 * after updateUser returns.
 */
package com.zenretix.parkbox;

import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

/** The local SQLite user store keeps one user across a restart of the store. */
public class UserStoreTest extends JobTestBase {

    @Test
    public void storedUserIsReadBackAfterRestartAndReplacedByTheNext() throws Exception {
        UserInfoBean first = new UserInfoBean();
        first.setMobile("13800000000");
        first.setName("张三");
        first.setAuthStatus(1);
        UserHelper.init(RuntimeEnvironment.getApplication()).updateUser(first);
        UserInfoBean second = new UserInfoBean();
        second.setMobile("13900000001");
        second.setAccBal("12.50");
        second.setAuthType(2);
        UserHelper.init(RuntimeEnvironment.getApplication()).updateUser(second);
        final UserInfoBean[] read = new UserInfoBean[1];
        waitFor("the store to be written", () -> {
            ReflectionHelpers.setStaticField(UserHelper.class, "helper", null);
            read[0] = UserHelper.init(RuntimeEnvironment.getApplication()).getUserInfoBean();
            return "13900000001".equals(read[0].getMobile());
        });
        assertEquals("12.50", read[0].getAccBal());
        assertEquals(2, read[0].getAuthType());
        // The second user had no name set, so null here shows the first user's data was replaced,
        // not merged.
        assertEquals(null, read[0].getName());
    }
}
