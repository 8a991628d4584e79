package cn.elronix.file.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.web.multipart.MultipartFile;

/**
 * 上传的文件
 */
@Getter
@Setter
@ToString
public class UploadFileInfo {
    /**
     * 文件
     */

    MultipartFile file;

    /**
     * 自定义名称
     * 默认使用原名
     */
    String fileName;
}
