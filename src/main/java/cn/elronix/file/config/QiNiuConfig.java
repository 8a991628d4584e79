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
public class QiNiuConfig extends MinioConfig {

    /**
     * regionId
     */
    private String regionId;
}
