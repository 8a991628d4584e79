package cn.elronix.file.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 单文件上传
 */
@Getter
@Setter
@ToString
public class UploadDTO extends UploadFileInfo{
    /**
     * 文件夹,即bucket
     */
    @NotBlank
    @Size(min = 1, max = 63)
    String bucket;

    /**
     * 子文件夹
     * 可选
     */
    String childFolder;
}
