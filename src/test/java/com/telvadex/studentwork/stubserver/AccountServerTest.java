package com.telvadex.studentwork.stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChangePswReqEntity;
import com.telvadex.studentwork.entity.CheckForUpEntity;
import com.telvadex.studentwork.entity.ErrorLogEntity;
import com.telvadex.studentwork.entity.ForgetPasswordReqEntity;
import com.telvadex.studentwork.entity.ModificationReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.VerificationCodeEntity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Group A: start-up, login and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest extends ServerTestBase {

    @Test
    public void login_checksTheHashedPassword() {
        assertEquals("13800000001", user.getUserTelephone());
        assertTrue(user.getToken().length() > 0);
        assertNotEquals("000000", post("user/studentLogin", loginReq("student01", "654321")).getResCode());
    }

    @Test
    public void verifyLoginStatus_followsTheToken() {
        assertEquals("000000", get("user/verifyLoginStatus").getResCode());
        server.expireToken(user.getUserId());
        assertEquals("030000", get("user/verifyLoginStatus").getResCode());
    }

    @Test
    public void expiredToken_getsANewTokenThatWorks() {
        server.expireToken(user.getUserId());
        Map<String, Object> req = new HashMap<>();
        req.put("subjectId", -1);
        BaseEntity expired = post("homework/studentToday", req);
        assertEquals("030000", expired.getResCode());
        String token = (String) expired.getResData();
        assertNotEquals(user.getToken(), token);
        user.setToken(token);
        OverallData.setUserInfo(user);
        assertEquals("000000", post("homework/studentToday", req).getResCode());
    }

    @Test
    public void forgetPassword_needsTheSentCode() {
        VerificationCodeEntity code = new VerificationCodeEntity();
        code.setUserAccount("student01");
        code.setCodeType(6);
        code.setCodeSendWay(1);
        code.setCodeSource(2);
        OverallData.setUserInfo(null);
        assertEquals("000000", post("user/sendCode", code).getResCode());
        ForgetPasswordReqEntity req = new ForgetPasswordReqEntity();
        req.setUserAccount("student01");
        req.setUserForgetWay(1);
        req.setUserPassword(StringUtil.getSHA256("abcdef", OverallData.psw_key));
        req.setCode("x" + server.getLastCode());
        assertNotEquals("000000", post("user/forgetPassword", req).getResCode());
        req.setCode(server.getLastCode());
        assertEquals("000000", post("user/forgetPassword", req).getResCode());
        assertEquals(user.getUserId(), login("student01", "abcdef").getUserId());
    }

    @Test
    public void modifyPasswordAndPhone_changeTheLogin() {
        ChangePswReqEntity psw = new ChangePswReqEntity();
        psw.setUserId(user.getUserId());
        psw.setUserPassword(StringUtil.getSHA256("123456", OverallData.psw_key));
        psw.setUserNewPassword(StringUtil.getSHA256("654321", OverallData.psw_key));
        assertEquals("000000", post("user/modifyPassword", psw).getResCode());

        VerificationCodeEntity code = new VerificationCodeEntity();
        code.setCodeType(2);
        code.setCodeSendWay(1);
        code.setCodeSource(2);
        assertEquals("000000", post("user/sendCode", code).getResCode());
        ModificationReqEntity tel = new ModificationReqEntity();
        tel.setSmsCode(server.getLastCode());
        tel.setUserNewTelephone("13900000002");
        tel.setUserTelephone(user.getUserTelephone());
        tel.setUserId(user.getUserId());
        assertEquals("000000", post("user/modifyTel", tel).getResCode());

        assertEquals("13900000002", login("13900000002", "654321").getUserTelephone());
    }

    @Test
    public void modifyHeadImage_servesTheUploadedAvatar() throws Exception {
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3, 4});
        Map<String, String> fields = new HashMap<>();
        fields.put("userId", String.valueOf(user.getUserId()));
        assertEquals("000000", upload("user/modifyHeadImage", fields, avatar).getResCode());
        UserInfoEntity again = login("student01", "123456");
        assertArrayEquals(new byte[]{1, 2, 3, 4}, bytes(again.getUserHeadImageUrl()));
    }

    @Test
    public void getUpdateLevel_offersOnlyANewerVersion() throws Exception {
        Map<String, Object> req = new HashMap<>();
        req.put("appChannel", 2);
        req.put("appVersion", "1.0.0");
        assertEquals(0, data(post("appVersion/getUpdateLevel", req), CheckForUpEntity.class).getAppUpdateLevel());
        server.setUpdate(2, "1.1.0", "修复问题");
        CheckForUpEntity update = data(post("appVersion/getUpdateLevel", req), CheckForUpEntity.class);
        assertEquals(2, update.getAppUpdateLevel());
        assertTrue(bytes(update.getAppUrl()).length > 0);
        req.put("appVersion", "1.1.0");
        assertEquals(0, data(post("appVersion/getUpdateLevel", req), CheckForUpEntity.class).getAppUpdateLevel());
    }

    @Test
    public void logSave_appendsToTheLog() {
        ErrorLogEntity log = new ErrorLogEntity();
        log.setLogContent("上传笔迹失败");
        assertEquals("000000", post("log/save", log).getResCode());
        assertEquals("上传笔迹失败", server.getLog().get(server.getLog().size() - 1));
    }
}
