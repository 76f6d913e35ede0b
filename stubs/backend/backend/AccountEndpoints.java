// Part of the backend stand-in (see Backend): the account endpoints beyond sign-in (passwords, phone number, log-out).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountEndpoints {

  /** Code the app answers with "用户不存在" (GetPasswordActivity). */
  static final int NO_SUCH_USER = 10004;
  /** Code the app answers with "手机号已经存在" (PhoneUpdateActivity). */
  static final int PHONE_TAKEN = 10010;

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // oldPwd must match a password the account already has; an account without one (first code login) just sets it.
    backend.on("user/doctor/updatePwd", call -> {
      JsonObject doctor = call.doctor();
      if (doctor.has("pwd") && !doctor.get("pwd").getAsString().equals(call.param("oldPwd"))) {
        throw new Backend.ApiError(Backend.FAIL, "原密码错误");
      }
      setPassword(doctor, call.required("pwd"), call.param("confirmPwd"));
      return null;
    });

    backend.on("user/doctor/resetpwd", call -> {
      String mobile = call.required("mobileNumber");
      JsonObject doctor = StartEndpoints.findDoctor(state, mobile);
      if (doctor == null) {
        throw new Backend.ApiError(NO_SUCH_USER, "用户不存在");
      }
      useCode(state, mobile, call.param("verifyCode"));
      setPassword(doctor, call.required("pwd"), call.param("confirmPwd"));
      return null;
    });

    backend.on("user/doctor/updatePhone", call -> {
      JsonObject doctor = call.doctor();
      String newPhone = call.required("newPhone");
      JsonObject owner = StartEndpoints.findDoctor(state, newPhone);
      if (owner != null && owner != doctor) {
        throw new Backend.ApiError(PHONE_TAKEN, "手机号已经存在");
      }
      useCode(state, newPhone, call.param("verifyCode"));
      doctor.addProperty("mobileNumber", newPhone);
      return null;
    });

    backend.on("user/doctor/logout", call -> {
      call.doctor().remove("token");
      return null;
    });
  }

  /** The code last sent to mobile must be the one given; it is used up either way. */
  static void useCode(JsonObject state, String mobile, String code) throws Backend.ApiError {
    JsonElement sent = state.getAsJsonObject("verifyCodes").remove(mobile);
    if (sent == null || !sent.getAsString().equals(code)) {
      throw new Backend.ApiError(Backend.FAIL, "验证码错误");
    }
  }

  private static void setPassword(JsonObject doctor, String pwd, String confirmPwd) throws Backend.ApiError {
    if (!pwd.equals(confirmPwd)) {
      throw new Backend.ApiError(Backend.FAIL, "两次输入的密码不一致");
    }
    doctor.addProperty("pwd", pwd);
    doctor.addProperty("hasPwd", true);
  }

  private AccountEndpoints() {
  }
}
