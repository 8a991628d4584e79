package cn.elronix.file.config;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.context.annotation.Configuration;

/**
 * 本地
 */
@Accessors(chain = true)
@Configuration
@Getter
@Setter
@ToString
public class LocalConfig {

    /**
     * 文件保存路径
     * 必填
     * 不要保存到项目目录下
     */
    private String uploadDir;

    /**
     * 上下文路径
     * 必填
     */
    private String contextPath;
}
