package cn.elronix.file.config;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.context.annotation.Configuration;

/**
 * 七牛云
 */
@Accessors(chain = true)
@Configuration
@Getter
@Setter
@ToString
public class QiNiuConfig {
    /**
     * 访问地址
     * 必填
     */
    private String uploadUrl;

    /**
     * https
     * true:https
     * false:http
     */
    private Boolean https=false;

    /**
     * 端口
     * 可选
     */
    private Integer port;
    /**
     * accessKey
     * AK
     * 必填
     */
    private String accessKey;
    /**
     * secretKey
     * SK
     * 必填
     */
    private String secretKey;

    /**
     * regionId
     */
    private String regionId;
}
