package cn.elronix.file.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 服务端下载
 */
@Getter
@Setter
@ToString
public class DownloadDTO {
    /**
     * 文件夹
     */
    @NotBlank
    @Size(min = 1, max = 63)
    String bucket;
    /**
     * 文件名
     */
    @NotBlank
    String childFolder_FreshName;
}
