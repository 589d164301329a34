package com.bridetor.wastickers;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack bundled in the assets: contents.json lists the packs, and each pack's tray image
 * and stickers lie in a folder named after its identifier.
 */
public class StickerPack {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final List<String> stickerFiles = new ArrayList<>();
    public final List<String> stickerEmojis = new ArrayList<>();

    private StickerPack(JSONObject pack) throws JSONException {
        identifier = pack.getString("identifier");
        name = pack.getString("name");
        publisher = pack.getString("publisher");
        trayImageFile = pack.getString("tray_image_file");
        JSONArray stickers = pack.getJSONArray("stickers");
        for (int i = 0; i < stickers.length(); i++) {
            JSONObject sticker = stickers.getJSONObject(i);
            stickerFiles.add(sticker.getString("image_file"));
            stickerEmojis.add(sticker.getJSONArray("emojis").join(",").replace("\"", ""));
        }
    }

    public static List<StickerPack> load(Context context) {
        List<StickerPack> packs = new ArrayList<>();
        try (InputStream in = context.getAssets().open("contents.json")) {
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            JSONArray array = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8)).getJSONArray("sticker_packs");
            for (int i = 0; i < array.length(); i++) packs.add(new StickerPack(array.getJSONObject(i)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bundled sticker packs can't be read", e);
        }
        return packs;
    }

    public static String authority(Context context) {
        return context.getPackageName() + ".stickercontentprovider";
    }
}
