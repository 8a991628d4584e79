/*
 * Runs the whole HTTP contract through MockMvc against whichever storage controller the active
 * profile enables: single and batch upload, download, expiring URLs and removal. Every file goes
 * into bucket "test" with content "hi" and original name "a.txt". Subclasses rerun the same tests
 * under other profiles, overriding only how an expiring URL is fetched.
 */
package cn.elronix.file.service;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 各任务的测试, 其它存储继承本类
 */
@SpringBootTest
@AutoConfigureMockMvc
class LocalOssOperateTest {

    @Autowired
    MockMvc mvc;

    @Value("${elronix.oss.browse-url}")
    String browseUrl;

    /**
     * The context path defaults to empty, so the prefix becomes "/test/". That matches the
     * "/bucket/key" form that MinioOssOperate returns.
     */
    @Value("${elronix.oss.local.context-path:}/test/")
    String prefix;

    byte[] open(String url) throws Exception {
        // Strips the browse URL and requests the rest from the application itself, so local files
        // are read through the static resource mapping.
        return mvc.perform(get(url.substring(browseUrl.length()))).andReturn().getResponse().getContentAsByteArray();
    }

    /**
     * The name is the multipart part name, such as "file" or "files[0].file". The original
     * filename is always "a.txt".
     */
    MockMultipartFile file(String name) {
        return new MockMultipartFile(name, "a.txt", "text/plain", "hi".getBytes());
    }

    ResultActions upload(String bucket, String childFolder, String fileName) throws Exception {
        return mvc.perform(multipart("/upload").file(file("file")).param("bucket", bucket)
                .param("childFolder", childFolder).param("fileName", fileName));
    }

    ResultActions request(String path, String name, String expires) throws Exception {
        return mvc.perform(get(path).param("bucket", "test").param("childFolder_FreshName", name)
                .param("expires", expires));
    }

    @Test
    void upload() throws Exception {
        // Key "d/b.txt" comes from childFolder "d" plus the given name, while originalName stays
        // "a.txt" from the multipart file.
        upload("test", "d", "b.txt").andExpect(content().json("{relativePath:'" + prefix + "d/b.txt',absolutePath:'"
                + browseUrl + prefix + "d/b.txt',originalName:'a.txt',freshName:'b.txt'}"));
        // An empty bucket is expected to be rejected with 400.
        upload("", "d", "b.txt").andExpect(status().isBadRequest());
    }

    @Test
    void uploads() throws Exception {
        // The first file has no fileName, so it keeps "a.txt". The second is renamed "c.txt".
        // Neither has a child folder.
        mvc.perform(multipart("/uploads").file(file("files[0].file")).file(file("files[1].file"))
                .param("bucket", "test").param("files[1].fileName", "c.txt"))
                .andExpect(content().json("[{relativePath:'" + prefix + "a.txt'},{relativePath:'" + prefix + "c.txt'}]"));
        mvc.perform(multipart("/uploads").param("bucket", "test")).andExpect(content().json("[]"));
    }

    @Test
    void download() throws Exception {
        // The empty fileName falls back to the original name, so the stored key is "d/a.txt".
        upload("test", "d", "");
        request("/download", "d/a.txt", "").andExpect(content().string("hi"))
                .andExpect(header().string("Content-Disposition", "attachment; filename*=UTF-8''a.txt"));
    }

    @Test
    void expireDateUrl() throws Exception {
        upload("test", "", "s.txt");
        String url = request("/expireDateUrl", "s.txt", "60").andReturn().getResponse().getContentAsString();
        // startsWith is used because the local backend returns a bare URL, while S3 backends
        // append presign query parameters.
        assertTrue(url.startsWith(browseUrl + prefix + "s.txt"));
        assertEquals("hi", new String(open(url)));
        // An expires value this large is expected to be refused with 400.
        request("/expireDateUrl", "s.txt", "604801").andExpect(status().isBadRequest());
    }

    @Test
    void removeFiles() throws Exception {
        upload("test", "", "r.txt");
        // "none" was never uploaded, and removing it alongside r.txt must still succeed.
        mvc.perform(delete("/removeFiles").param("bucket", "test").param("childFolder_FreshName", "r.txt", "none"))
                .andExpect(status().isOk());
        // The open fails on the deleted file, and MockMvc rethrows the unhandled exception.
        assertThrows(Exception.class, () -> request("/download", "r.txt", ""));
        // A request with no names is expected to be rejected with 400.
        mvc.perform(delete("/removeFiles").param("bucket", "test")).andExpect(status().isBadRequest());
    }
}
