/*
 * Where a DownloadTask stands: handed in (START), receiving bytes (DOWN), complete on disk
 * (FINISH) or stopped by an error (ERROR).
 */
package com.solsara.superocr.down;

public enum DownState {
    START,
    DOWN,
    FINISH,
    ERROR
}
