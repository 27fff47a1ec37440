/*
 * Gathers twelve nested records: seven data-free types read by FieldSkippingCreator, and five read
 * by the shared creator at indexes 29, 14, 1, 10 and 0. RichRecord holds one, which makes this its
 * deepest branch, since it reaches TimedBlobs through DefaultList.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 19. */
public final class MegaRecord {

    public static final Parcelable.Creator<MegaRecord> CREATOR = new SwitchingParcelCreator(19);

    /**
     * For each of the seven data-free fields the value itself carries nothing, so whether it is
     * null or not is all it tells.
     */
    public final ChallengeOptions challengeOptions;
    public final DefaultList defaultList;
    public final FlagHolder flagHolder;
    public final PayloadInfo payloadInfo;
    public final ExtensionInfo extensionInfo;
    public final ClientStatus clientStatus;
    public final RequestInfo requestInfo;
    public final ResponseInfo responseInfo;
    public final MetaInfo metaInfo;
    public final ByteBlocks byteBlocks;
    public final SingleText singleText;
    public final BlobTriple blobTriple;

    /**
     * Stores every argument unchanged, and any of the twelve may be null.
     */
    public MegaRecord(ChallengeOptions challengeOptions, DefaultList defaultList, FlagHolder flagHolder, PayloadInfo payloadInfo, ExtensionInfo extensionInfo, ClientStatus clientStatus, RequestInfo requestInfo, ResponseInfo responseInfo, MetaInfo metaInfo, ByteBlocks byteBlocks, SingleText singleText, BlobTriple blobTriple) {
        this.challengeOptions = challengeOptions;
        this.defaultList = defaultList;
        this.flagHolder = flagHolder;
        this.payloadInfo = payloadInfo;
        this.extensionInfo = extensionInfo;
        this.clientStatus = clientStatus;
        this.requestInfo = requestInfo;
        this.responseInfo = responseInfo;
        this.metaInfo = metaInfo;
        this.byteBlocks = byteBlocks;
        this.singleText = singleText;
        this.blobTriple = blobTriple;
    }
}
