/*
 * Runs an external command to its end and returns its exit code. It returns -1 if the command
 * cannot start, a stream fails, or the wait is interrupted.
 */
package com.dalsaria.lib.update.util;

/**
 * 执行一条命令，等待结束，返回退出码（无法执行时返回 -1）
 */
public class ShellCommandRunner {

    public static int exec(String[] command) {
        try {
            // Merging stderr into stdout means a single read loop drains both streams.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // Closing stdin tells the command that no input will come.
            process.getOutputStream().close();
            byte[] buffer = new byte[1024];
            while (process.getInputStream().read(buffer) != -1) {
                // 读完输出，避免进程阻塞
            }
            return process.waitFor();
        } catch (Exception e) {
            return -1;
        }
    }
}
