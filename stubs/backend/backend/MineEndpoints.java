// Part of the backend stand-in (see Backend): invitations (the doctor's and the patients' QR codes, the poster link)
// and feedback. Images the answers name live under the backend's own address.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineEndpoints {

  static void register(final Backend backend) {
    final JsonObject state = backend.state;

    // The invitation images those links name, one per seeded doctor.
    for (JsonElement doctor : state.getAsJsonArray("doctors")) {
      for (String kind : new String[] {"doctor", "wxuser", "poster"}) {
        final String name = "files/invite/" + kind + "-" + doctor.getAsJsonObject().get("id").getAsString() + ".png";
        backend.on(name, call -> image(name));
      }
    }

    backend.on("user/info/inviteQrcode", call -> {
      JsonObject doctor = call.doctor();
      JsonObject qr = card(doctor);
      qr.addProperty("doctorInviteQrcode", backend.url() + "/files/invite/doctor-" + doctor.get("id").getAsString() + ".png");
      return qr;
    });

    backend.on("wxuser/invite/wxuser", call -> {
      JsonObject doctor = call.doctor();
      JsonObject qr = card(doctor);
      qr.addProperty("inviteWxUserQrcode", backend.url() + "/files/invite/wxuser-" + doctor.get("id").getAsString() + ".png");
      return qr;
    });

    // The poster that invites patients, as an image link.
    backend.on("wxuser/invite/wxuser/download", call ->
        backend.url() + "/files/invite/poster-" + call.doctor().get("id").getAsString() + ".png");

    backend.on("user/feedback/feedback", call -> {
      JsonObject doctor = call.doctor();
      JsonObject feedback = new JsonObject();
      feedback.addProperty("id", String.valueOf(backend.newId()));
      feedback.add("userId", doctor.get("id"));
      feedback.addProperty("platform", call.intParam("platform", 1));
      feedback.addProperty("feedbackType", call.intParam("feedbackType", 1));
      feedback.addProperty("feedbackContent", call.required("feedbackContent"));
      feedback.addProperty("attachment", call.param("attachment") == null ? "" : call.param("attachment"));
      if (!state.has("feedback")) {
        state.add("feedback", new JsonArray());
      }
      state.getAsJsonArray("feedback").add(feedback);
      return new JsonObject();
    });
  }

  private static JsonObject card(JsonObject doctor) {
    JsonObject qr = new JsonObject();
    qr.add("userName", doctor.get("userName"));
    qr.add("doctorTitle", doctor.get("titleName"));
    qr.add("avatarUrl", doctor.get("avatarUrl"));
    return qr;
  }

  private MineEndpoints() {
  }

  /** A small black-and-white PNG drawn from the name's bits, standing in for the QR code image. */
  static byte[] image(String name) {
    BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    int bits = name.hashCode();
    for (int x = 0; x < 16; x++) {
      for (int y = 0; y < 16; y++) {
        image.setRGB(x, y, ((bits >>> ((x * 16 + y) % 32)) & 1) == 0 ? 0xffffff : 0);
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", png);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return png.toByteArray();
  }
}
