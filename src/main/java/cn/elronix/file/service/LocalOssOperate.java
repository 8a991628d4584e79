/*
 * Stores files on local disk under uploadDir/bucket/key and is registered only when
 * elronix.oss.local.upload-dir is set. The relative path it returns is contextPath/bucket/key.
 * Downloads, expiring URLs and deletes all map names back to disk through the same path method.
 */
package cn.elronix.file.service;

import cn.elronix.file.bean.ExpireDateDTO;
import cn.elronix.file.bean.RemoveFileDTO;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.*;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 本地, 文件经 application.yml 的静态资源映射访问
 */
@RestController
@ConditionalOnProperty("elronix.oss.local.upload-dir")
public class LocalOssOperate extends AbstractOssOperate {

    Path path(String bucket, String key) {
        // Slashes in the key become nested directories, so "d/b.txt" lands in
        // uploadDir/bucket/d/b.txt.
        return Paths.get(ossConfig.getLocal().getUploadDir(), bucket, key);
    }

    String relativePath(String bucket, String key) {
        return ossConfig.getLocal().getContextPath() + "/" + bucket + "/" + key;
    }

    @Override
    String save(String bucket, String key, MultipartFile file) throws IOException {
        Path path = path(bucket, key);
        // The bucket and child folder directories may not exist yet.
        Files.createDirectories(path.getParent());
        file.transferTo(path);
        return relativePath(bucket, key);
    }

    @Override
    InputStream open(String bucket, String key) throws IOException {
        return Files.newInputStream(path(bucket, key));
    }

    /**
     * 本地文件不过期
     */
    @Override
    public String expireDateUrl(ExpireDateDTO dto) {
        // The expiry is ignored, so this is the same URL that upload returns as the absolute path.
        return ossConfig.getBrowseUrl() + relativePath(dto.getBucket(), dto.getChildFolder_FreshName());
    }

    @Override
    public void removeFiles(RemoveFileDTO dto) throws IOException {
        // Names that do not exist are skipped rather than failing the request.
        for (String name : dto.getChildFolder_FreshName()) {
            Files.deleteIfExists(path(dto.getBucket(), name));
        }
    }
}
