/*
 * Reruns every inherited test under the "minio" profile against an S3Proxy process. The process is
 * started once before the class and stopped after it. Expiring URLs are fetched over the network,
 * since they point at the proxy and not at this application.
 */
package cn.elronix.file.service;

import java.net.URL;
import java.util.Scanner;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.test.context.ActiveProfiles;

/**
 * S3Proxy 充当 MinIO 服务
 */
@ActiveProfiles("minio")
class MinioOssOperateTest extends LocalOssOperateTest {

    static Process s3proxy;

    @BeforeAll
    static void startS3Proxy() throws Exception {
        s3proxy = new ProcessBuilder("java", "-jar", "target/dependency/s3proxy-jar-with-dependencies.jar",
                "--properties", "stubs/s3proxy.conf").redirectErrorStream(true).start();
        // Blocks until the merged output prints "Started Server", so no test runs before the proxy
        // accepts requests. A horizon of 0 means no limit.
        new Scanner(s3proxy.getInputStream()).findWithinHorizon("Started Server", 0);
    }

    @AfterAll
    static void stopS3Proxy() throws Exception {
        s3proxy.destroy();
        // Waits for a full exit so the next test class can start its own proxy.
        s3proxy.waitFor();
    }

    @Override
    byte[] open(String url) throws Exception {
        return new URL(url).openStream().readAllBytes();
    }
}
