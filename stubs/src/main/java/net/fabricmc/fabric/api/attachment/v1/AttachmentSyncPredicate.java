// Stand-in for Fabric API (shared/STANDIN.md): which players an attachment is synced to.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentSyncPredicate {
    static AttachmentSyncPredicate targetOnly() {
        return new AttachmentSyncPredicate() {
        };
    }
}
