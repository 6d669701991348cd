package dralalio.launcher.usage;

/** Seam: the worker that uploads the usage report; the usage part writes its work. */
public final class UsageReportUploadWorker {
}
