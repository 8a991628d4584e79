package cn.elronix.file.config;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * YML配置文件
 */
@ConfigurationProperties(prefix = "elronix.oss")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@Component
public class OSSConfig {

    private  String browseUrl;

    /**
     * Bound from elronix.oss.local, .minio and .qiniu; each stays null when its YML block is
     * absent.
     */
    private LocalConfig  local;

    private MinioConfig minio;

    private QiNiuConfig qiniu;
}
