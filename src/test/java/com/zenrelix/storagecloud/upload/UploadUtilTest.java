/*
 * Tests UploadUtil against the test server. Every upload first fetches the upload configuration,
 * and its retObj picks where the files go. cloudType 101 sends them to yunServerUrl, a filePath
 * rootPath sends them under that path, and a token starting with "@2" sends them to /upload/.
 * initConfig installs a config that always reports uid 42 and reads the cloudType field on each
 * call, so a test switches route by assigning cloudType before uploading. Results come back
 * asynchronously through the callbacks.
 */
package com.zenrelix.storagecloud.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class UploadUtilTest extends BackendTest {
    private static final String CONFIG = "/api/upload/getUploadConfig";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * This starts at 0 and is read each time getCloudType is called, so later assignments take
     * effect.
     */
    private int cloudType;
    /**
     * Holds the uploaded URL or "failure". Tests poll until it is non-null, so it must be set back
     * to null between uploads.
     */
    private String result;

    @Before
    public void initConfig() {
        UploadUtil.getInstance().initConfig(new IGetUploadConfig() {
            @Override
            public long getUid() {
                return 42;
            }

            @Override
            public int getCloudType() {
                return cloudType;
            }
        });
    }

    private File file(String name, String content) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private final PictureUploadCallback pictures = new PictureUploadCallback() {
        @Override
        public void onSuccess(String url) {
            result = url;
        }

        @Override
        public void onFailure() {
            result = "failure";
        }
    };

    /** The URL is one the stand-in keeps the content at, under the path, named for uid 42. */
    private void assertStored(String url, String path, String ext, String content) {
        // The name must be android_42_ followed by digits and then the extension, which is escaped
        // after a backslash. For example, ".jpg" becomes the pattern "\\.jpg".
        assertTrue(url, url.matches(server.url() + path + "android_42_\\d+\\" + ext));
        // Cuts the server's base URL off so the bytes stored at that path can be compared with the
        // content written.
        assertArrayEquals(content.getBytes(StandardCharsets.UTF_8), server.file(url.substring(server.url().length())));
    }

    @Test
    public void pictureGoesToTheStorageServerOfCloudType101() throws Exception {
        cloudType = 101;
        server.reply(CONFIG, "{\"code\":1,\"retObj\":{\"token\":\"t1\",\"yunServerUrl\":\"" + server.url() + "/upload\"}}");
        UploadUtil.getInstance().uploadPicture(1, file("avatar.jpg", "face"), pictures);
        waitFor(() -> result != null);
        assertStored(result, "/upload/", ".jpg", "face");
        // The first argument of uploadPicture is sent to the configuration call as businessSign.
        assertEquals("1", server.last(CONFIG).params.get("businessSign"));
        assertEquals("t1", server.last("/upload").params.get("token"));
    }

    @Test
    public void picturesGoUnderTheRootPathOneAfterAnother() throws Exception {
        // With cloudType 0 and rootPath "img", each file is posted to /img/.
        server.reply(CONFIG, "{\"code\":1,\"retObj\":{\"token\":\"t2\",\"filePath\":[{\"rootPath\":\"img\"}]}}");
        UploadUtil.getInstance().uploadPictures(2, Arrays.asList(file("a.png", "one"), file("b.png", "two")), pictures);
        waitFor(() -> result != null);
        // Several pictures come back as one string, with their URLs joined by commas in the order
        // of the list.
        String[] urls = result.split(",");
        assertEquals(2, urls.length);
        assertStored(urls[0], "/img/", ".png", "one");
        assertStored(urls[1], "/img/", ".png", "two");
        assertEquals("t2", server.last("/img/").params.get("token"));
    }

    @Test
    public void videoAndCoverGoToTheAlternativeStorageForAnAt2Token() throws Exception {
        // A token starting with "@2" needs no yunServerUrl or filePath; both the video and its
        // cover are stored under /upload/.
        server.reply(CONFIG, "{\"code\":1,\"retObj\":{\"token\":\"@2abc\"}}");
        final VideoUploadBean[] done = new VideoUploadBean[1];
        UploadUtil.getInstance().uploadVideo(3, new VideoUploadBean(file("v.mp4", "movie"), file("c.jpg", "cover")), new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean bean) {
                done[0] = bean;
            }

            @Override
            public void onFailure() {
            }
        });
        waitFor(() -> done[0] != null);
        assertStored(done[0].getResultVideoUrl(), "/upload/", ".mp4", "movie");
        assertStored(done[0].getResultImageUrl(), "/upload/", ".jpg", "cover");
    }

    @Test
    public void failuresReachTheFailureCallback() throws Exception {
        File picture = file("p.jpg", "x");
        // the configuration is refused
        server.reply(CONFIG, "{\"code\":0,\"msg\":\"no\"}");
        UploadUtil.getInstance().uploadPicture(1, picture, pictures);
        waitFor(() -> result != null);
        assertEquals("failure", result);
        // the storage refuses the file
        cloudType = 101;
        result = null;
        server.reply(CONFIG, "{\"code\":1,\"retObj\":{\"token\":\"t\",\"yunServerUrl\":\"" + server.url() + "/upload\"}}");
        // The storage answers with code 0 even though the configuration succeeded.
        server.reply("/upload", "{\"code\":0,\"msg\":\"full\"}");
        UploadUtil.getInstance().uploadPicture(1, picture, pictures);
        waitFor(() -> result != null);
        assertEquals("failure", result);
        // the configuration names no storage server
        result = null;
        // cloudType is still 101, but yunServerUrl is missing.
        server.reply(CONFIG, "{\"code\":1,\"retObj\":{\"token\":\"t\"}}");
        UploadUtil.getInstance().uploadPicture(1, picture, pictures);
        waitFor(() -> result != null);
        assertEquals("failure", result);
        // the path route with no root path
        cloudType = 0;
        result = null;
        // With cloudType 0, an empty filePath array leaves no root path to upload under.
        server.reply(CONFIG, "{\"code\":1,\"retObj\":{\"token\":\"t\",\"filePath\":[]}}");
        UploadUtil.getInstance().uploadPicture(1, picture, pictures);
        waitFor(() -> result != null);
        assertEquals("failure", result);
    }

    @Test
    public void fileNamesKeepTheExtensionAndNeedTheConfig() {
        // Only the last extension is kept, so "a.b.jpg" gives android_42_<digits>.jpg. A name with
        // no dot is returned unchanged.
        assertTrue(UploadUtil.getInstance().generateFileName("a.b.jpg").matches("android_42_\\d+\\.jpg"));
        assertEquals("noext", UploadUtil.getInstance().generateFileName("noext"));
        // Without a config, names pass through unchanged and uploadPicture starts no HTTP call,
        // which is why the dispatcher shows 0 running calls right away.
        UploadUtil.getInstance().initConfig(null);
        assertEquals("a.jpg", UploadUtil.getInstance().generateFileName("a.jpg"));
        UploadUtil.getInstance().uploadPicture(1, new File("a.jpg"), pictures);
        assertEquals(0, OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount());
    }
}
