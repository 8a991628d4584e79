package cn.elronix.file.service;

import org.springframework.test.context.ActiveProfiles;

/**
 * S3Proxy 充当七牛云的 S3 接口
 */
@ActiveProfiles(value = "qiniu", inheritProfiles = false)
class QiNiuOssOperateTest extends MinioOssOperateTest {
}
