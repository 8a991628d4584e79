/*
 * Stores files as objects in a MinIO-compatible S3 service and is registered only when
 * elronix.oss.minio.upload-url is set. One client is built after injection and then shared by
 * every operation. Buckets are created on first upload. The returned relative path is /bucket/key.
 * Downloads stream objects directly, and expiring URLs are presigned GET URLs generated by the
 * client.
 */
package cn.elronix.file.service;

import cn.elronix.file.bean.ExpireDateDTO;
import cn.elronix.file.bean.RemoveFileDTO;
import cn.elronix.file.config.MinioConfig;

import io.minio.*;
import io.minio.http.Method;
import io.minio.messages.*;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.PostConstruct;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * minio
 */
@RestController
@ConditionalOnProperty("elronix.oss.minio.upload-url")
public class MinioOssOperate extends AbstractOssOperate {

    /**
     * Null until init runs. Subclasses replace it by overriding init.
     */
    MinioClient client;

    @PostConstruct
    void init() {
        client = builder(ossConfig.getMinio()).build();
    }

    /**
     * Returns the builder rather than a client so that subclasses can add settings before build.
     * With no port set, it uses 443 over HTTPS and 80 otherwise.
     */
    MinioClient.Builder builder(MinioConfig c) {
        return MinioClient.builder().credentials(c.getAccessKey(), c.getSecretKey())
                .endpoint(c.getUploadUrl(), c.getPort() != null ? c.getPort() : c.getHttps() ? 443 : 80, c.getHttps());
    }

    @Override
    String save(String bucket, String key, MultipartFile file) throws Exception {
        // Missing buckets are created on demand, so the first upload to a new bucket succeeds.
        if (!client.bucketExists(BucketExistsArgs.builder().bucket(bucket).build())) {
            client.makeBucket(MakeBucketArgs.builder().bucket(bucket).build());
        }
        try (InputStream in = file.getInputStream()) {
            // The size is known from the upload, and a part size of -1 lets the client choose its
            // own part size.
            client.putObject(PutObjectArgs.builder().bucket(bucket).object(key).stream(in, file.getSize(), -1)
                    .contentType(file.getContentType()).build());
        }
        // For example, bucket "test" with key "d/b.txt" gives "/test/d/b.txt".
        return "/" + bucket + "/" + key;
    }

    @Override
    InputStream open(String bucket, String key) throws Exception {
        // The caller closes the returned stream, as downloadFile does with try-with-resources.
        return client.getObject(GetObjectArgs.builder().bucket(bucket).object(key).build());
    }

    @Override
    public String expireDateUrl(ExpireDateDTO dto) throws Exception {
        // The expiry is passed in seconds, and the URL grants GET access until then.
        return client.getPresignedObjectUrl(GetPresignedObjectUrlArgs.builder().method(Method.GET)
                .bucket(dto.getBucket()).object(dto.getChildFolder_FreshName()).expiry(dto.getExpires()).build());
    }

    /**
     * 结果只含删除失败的对象, 遍历时才删除
     */
    @Override
    public void removeFiles(RemoveFileDTO dto) throws Exception {
        for (Result<DeleteError> result : client.removeObjects(RemoveObjectsArgs.builder().bucket(dto.getBucket())
                .objects(dto.getChildFolder_FreshName().stream().map(DeleteObject::new).toList())
                .build())) {
            // The first failure ends the loop and is raised as an IOException carrying the
            // server's message.
            throw new IOException(result.get().message());
        }
    }
}
