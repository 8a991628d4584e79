/*
 * Points the MinIO-based client at Qiniu's S3-compatible interface. Only the construction of the
 * client differs.
 */
package cn.elronix.file.service;

import cn.elronix.file.config.QiNiuConfig;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.RestController;

/**
 * 七牛云, 经其 S3 兼容接口访问
 */
@RestController
@ConditionalOnProperty("elronix.oss.qiniu.upload-url")
public class QiNiuOssOperate extends MinioOssOperate {

    @Override
    void init() {
        QiNiuConfig qiniu = ossConfig.getQiniu();
        // Reuses the credentials, endpoint and port logic of builder, then adds the configured
        // region.
        client = builder(qiniu).region(qiniu.getRegionId()).build();
    }
}
